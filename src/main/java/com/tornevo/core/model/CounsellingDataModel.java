package com.tornevo.core.model;

/** A counselling session. */
public class CounsellingDataModel {
}
