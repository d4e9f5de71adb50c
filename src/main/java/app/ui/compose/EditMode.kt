package app.ui.compose

/** What the profile sheet does: save a new profile (ADD) or rename / delete a saved one (EDIT). */
enum class EditMode { ADD, EDIT }
