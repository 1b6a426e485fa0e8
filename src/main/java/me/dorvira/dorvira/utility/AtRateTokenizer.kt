package me.dorvira.dorvira.utility

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.widget.MultiAutoCompleteTextView

class AtRateTokenizer(  private val tokenValue: Char) :
    MultiAutoCompleteTextView.Tokenizer {

    //method implaments This method is used to find the beginning of token
    override fun findTokenStart(
        text: CharSequence,
        cursor: Int
    ): Int {
        var i = cursor
        // Walks back to just after the previous token char, or to index 0. For "hi @bo" with
        // cursor 6 and '@', i stops at 4.
        while (i > 0 && text[i - 1] != tokenValue
        ) {
            i--
        }
        // Skips leading spaces after the token char but never moves past the cursor.
        while (i < cursor && text[i] == ' '
        ) {
            i++
        }
        return i
    }

    //method implaments This method is used to find the end of token
    override fun findTokenEnd(
        text: CharSequence,
        cursor: Int
    ): Int {
        val length = text.length
        var i = cursor
        // Returns the index of the next token char at or after the cursor, or the text length if
        // there is none.
        while (i < length) {
            if (text[i] == tokenValue) {
                return i
            } else {
                i++
            }
        }
        return length
    }

    //method implaments This method is used to terminate the token text; styled text also gets the token value appended
    override fun terminateToken(text: CharSequence): CharSequence {
        var i = text.length
        while (i > 0 && text[i - 1] == ' '
        ) {
            i--
        }
        // Text that already ends with the token char, ignoring trailing spaces, is returned
        // unchanged.
        return if (i > 0 && text[i - 1] ==
            tokenValue
        ) {
            return text
        } else {
            if (text is Spanned) {
                // Spans are copied over the original range only. Styled "bob" becomes "bob @ ",
                // while plain text gets just a trailing space.
                val sp = SpannableString(text.toString() + " " + tokenValue.toString() + " ")
                TextUtils.copySpansFrom(
                    text,
                    0,
                    text.length,
                    Any::class.java,
                    sp,
                    0
                )
                sp
            } else {
                "$text "
            }
        }
    }

}
