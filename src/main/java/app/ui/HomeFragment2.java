package app.ui;

/** A home layout with the language switch; its own screen is not in this code. */
public class HomeFragment2 extends LanguageHost {
}
