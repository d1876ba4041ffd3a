package com.tornevo.core.model;

import java.util.ArrayList;

/** The market ticker's indexes, in order. */
public class SensexNiftyResponseModel extends ArrayList<SensexNiftyResponseModelItem> {
}
