package app.ui;

/** The language setting. */
public class LanguageSettingFragment extends LanguageHost {
}
