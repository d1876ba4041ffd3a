package com.tornevo.core.model;

/** A test's PDF. */
public class TestPdfModel {
}
