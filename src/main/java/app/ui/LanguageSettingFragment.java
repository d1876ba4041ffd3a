package app.ui;

/** The language setting; its own screen is not in this code. */
public class LanguageSettingFragment extends LanguageHost {
}
