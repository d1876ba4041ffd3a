package com.tornevo.core.model;

/** A purchase made through a broker: the broker's id goes to the server. */
public class BrokerBodyModel {
    private String broker_id;

    public void setBrokerId(String brokerId) {
        this.broker_id = brokerId;
    }
}
