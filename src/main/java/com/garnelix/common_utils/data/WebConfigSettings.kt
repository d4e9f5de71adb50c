package com.garnelix.common_utils.data

/**
 * Only isEnabled is required; url and credentials default to null, so disabled settings need
 * nothing else.
 */
data class WebConfigSettings(
    val isEnabled: Boolean,
    val url: String? = null,
    val username: String? = null,
    val password: String? = null,
) {
    // The password is kept out of the string form.
    override fun toString(): String =
        "WebConfigSettings(isEnabled=$isEnabled, url=$url, username=$username)"
}
