/*
 * Holds one on/off switch per purchased-course tab, with a getter for each.
 */
package com.tornevo.core.model;

/** Which tabs a purchased course shows when they follow the default order. */
public class PurchasedTabOrderingClass {
    /**
     * These are public and default to false, so a fresh instance shows no tabs, and callers can
     * set any of them directly even though only recorded has a setter.
     */
    public boolean demoAsFirst, vodAsFirst, liveAndUpcoming, test, recorded, recordedUpcoming, onlyUpcoming, telegram,
            allDoubts, myDoubts, feed, liveDoubts, videoDoubts, quiz, groups;

    public boolean getDemoAsFirst() { return demoAsFirst; }
    public boolean getVodAsFirst() { return vodAsFirst; }
    public boolean getLiveAndUpcoming() { return liveAndUpcoming; }
    public boolean getTest() { return test; }
    public boolean getRecorded() { return recorded; }
    public boolean getRecordedUpcoming() { return recordedUpcoming; }
    public boolean getOnlyUpcoming() { return onlyUpcoming; }
    public boolean getTelegram() { return telegram; }
    public boolean getAllDoubts() { return allDoubts; }
    public boolean getMyDoubts() { return myDoubts; }
    public boolean getFeed() { return feed; }
    public boolean getLiveDoubts() { return liveDoubts; }
    public boolean getVideoDoubts() { return videoDoubts; }
    public boolean getQuiz() { return quiz; }
    public boolean getGroups() { return groups; }

    /**
     * This is the only setter, but the public field can be written just as well.
     */
    public void setRecorded(boolean recorded) { this.recorded = recorded; }
}
