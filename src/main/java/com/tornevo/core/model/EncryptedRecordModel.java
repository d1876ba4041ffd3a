package com.tornevo.core.model;

/** A recorded class kept encrypted on the device. */
public class EncryptedRecordModel {
}
