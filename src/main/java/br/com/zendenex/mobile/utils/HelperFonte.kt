/*
 * Maps numeric font codes to bundled typefaces, in regular and bold variants. Codes 2 to 6 select
 * a font resource. Any other code, and any resource that comes back null, gives Typeface.DEFAULT,
 * so both methods always return a usable Typeface.
 */
package br.com.zendenex.mobile.utils

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import br.com.zendenex.mobile.R
import kotlin.jvm.JvmStatic

object HelperFonte {

    @JvmStatic
    fun getTypefaceByCodigoFonte(context: Context, codigo: Int): Typeface {
        var font: Typeface
        // Example: code 3 loads montserratcenturygothic, while code 1 or 7 falls to the else
        // branch and returns DEFAULT.
        val fontFamily = when (codigo) {
            2 -> {
                R.font.carlitoregularcandara
            }
            3 -> {
                R.font.montserratcenturygothic
            }
            4 -> {
                R.font.intersegoeui
            }
            5 -> {
                R.font.ubuntutrebuchetms
            }
            6 -> {
                R.font.liberationsansverdana
            }
            else -> null
        }

        if (fontFamily != null) {
            font = ResourcesCompat.getFont(context, fontFamily) ?: Typeface.DEFAULT
        } else {
            font = Typeface.DEFAULT
        }

        return font
    }

    @JvmStatic
    fun getTypefaceByCodigoFonteBold(context: Context, codigo: Int): Typeface {
        var font: Typeface
        val fontFamily = when (codigo) {
            2 -> {
                R.font.carlitoboldcandara
            }
            3 -> {
                R.font.montserratboldcenturygothic
            }
            4 -> {
                // Uses the same resource as the regular lookup for code 4, so both methods return
                // the same font for this code.
                R.font.intersegoeui
            }
            5 -> {
                R.font.ubuntuboldtrebuchetms
            }
            6 -> {
                R.font.liberationsansboldverdana
            }
            else -> null
        }

        if (fontFamily != null) {
            font = ResourcesCompat.getFont(context, fontFamily) ?: Typeface.DEFAULT
        } else {
            font = Typeface.DEFAULT
        }

        return font
    }

}
