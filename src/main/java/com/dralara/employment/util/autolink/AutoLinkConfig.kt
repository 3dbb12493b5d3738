package com.dralara.employment.util.autolink

/** The texts that an [AutoLinkTextView] marks and reports as custom-mode links. */
data class AutoLinkConfig(val linkTexts: List<String>)
