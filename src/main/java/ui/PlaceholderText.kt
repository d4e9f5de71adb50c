package ui

/** A placeholder line of text, shown full width in the body style. */
class PlaceholderText(val placeholder: String)
