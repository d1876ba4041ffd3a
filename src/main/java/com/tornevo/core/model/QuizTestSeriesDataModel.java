package com.tornevo.core.model;

/** A quiz series: a test series, with what it costs, under the name the quiz screens use. */
public class QuizTestSeriesDataModel extends TestSeriesModel {
}
