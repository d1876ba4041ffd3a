package app.ui;

/** The language switch (en/hi), which restarts its screen in the chosen language; its own screen is not in this code. */
public class LanguageSwitchFragment extends LanguageHost {
}
