package com.tornevo.core.model;

/** An exam-special item, pushed into ExamSpecialItemBinding and handed to the item's click listener. */
public class ExamSpecialModel {
}
