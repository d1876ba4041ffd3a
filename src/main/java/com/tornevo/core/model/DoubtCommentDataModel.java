package com.tornevo.core.model;

/** A comment on a doubt; the doubt screen receives these lists but shows none. */
public class DoubtCommentDataModel {
}
