package ui

import androidx.annotation.DrawableRes

/** An icon to show: its drawable and the description read out for it. */
class IconItem(@DrawableRes val iconRes: Int, val description: String?)
