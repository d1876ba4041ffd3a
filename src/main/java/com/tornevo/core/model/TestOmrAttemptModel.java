package com.tornevo.core.model;

/** One question of an OMR sheet: the option marked ("A", "B", ...) and whether it was saved as attempted. */
public class TestOmrAttemptModel {
    private TestOmrAttemptState state;
    private String option_selected;

    public TestOmrAttemptState getState() {
        return state;
    }

    public void setState(TestOmrAttemptState state) {
        this.state = state;
    }

    public String getOptionSelected() {
        return option_selected;
    }

    public void setOptionSelected(String optionSelected) {
        this.option_selected = optionSelected;
    }
}
