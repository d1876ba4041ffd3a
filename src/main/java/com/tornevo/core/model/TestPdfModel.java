/*
 * Holds one test PDF and its OMR marking details as read-only text, each null unless filled from
 * server data.
 */
package com.tornevo.core.model;

/** A test's PDF: the question paper, its solution, and how its OMR sheet is marked. */
public class TestPdfModel {
    private String title;
    private String pdf_url;
    private String solution_pdf;
    private String save_flag;
    private String questions;
    /**
     * The question count, marks and option count are all text, so whoever scores the OMR sheet
     * must parse them and handle null when a key is absent.
     */
    private String positive_mark;
    private String negative_mark;
    private String option_count;
    private String showResult;

    public String getTitle() {
        return title;
    }

    public String getPdfUrl() {
        return pdf_url;
    }

    public String getSolutionPdf() {
        return solution_pdf;
    }

    public String getSaveFlag() {
        return save_flag;
    }

    public String getQuestions() {
        return questions;
    }

    public String getPositiveMark() {
        return positive_mark;
    }

    public String getNegativeMark() {
        return negative_mark;
    }

    public String getOptionCount() {
        return option_count;
    }

    public String getShowResult() {
        return showResult;
    }
}
