package autolink

import android.util.Patterns

/** A kind of text that an AutoLinkTextView marks and reports as a link. */
sealed class AutoLinkMode(val pattern: Regex)

object EmailMode : AutoLinkMode(Patterns.EMAIL_ADDRESS.toRegex())

object PhoneMode : AutoLinkMode(Patterns.PHONE.toRegex())
