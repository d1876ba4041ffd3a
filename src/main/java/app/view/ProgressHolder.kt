package app.view

/** Holds a progress animation's target (AnimatorUpdateHandler's last case); nothing here creates it. */
class ProgressHolder {
    var progress = 0f
}
