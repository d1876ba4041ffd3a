package app.ui;

/** The language switch (en/hi), which restarts its screen in the chosen language. */
public class LanguageSwitchFragment extends LanguageHost {
}
