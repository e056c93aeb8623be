/*
 * Reads a fault document with an XmlPullParser and returns the text of its Reason/Text element
 * wrapped in a Fault. parse places the parser on the root, which must be a Fault element.
 * readFault walks the root's children, hands the first Reason to readEntry and passes any other
 * subtree to skip, and readEntry pulls the text through readTextFault and readText. Namespace
 * processing is off, so names are compared exactly as written, prefix included. null is returned
 * when Fault holds no Reason.
 */
package br.com.zendenex.mobile.apiRestaurante

import android.util.Xml
import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class XmlFaultParser {
    companion object {
        // We don't use namespaces
        private val ns: String? = null
    }

    @Throws(XmlPullParserException::class, IOException::class)
    fun parse(`in`: InputStream): Fault? {
        try {
            val parser: XmlPullParser = Xml.newPullParser()
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(`in`, null)
            // nextTag skips the declaration and whitespace to the root start tag, and throws if
            // text comes first.
            parser.nextTag()
            return readFault(parser)
        } finally {
            `in`.close()
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun readFault(parser: XmlPullParser): Fault? {
        parser.require(XmlPullParser.START_TAG, ns, "Fault")
        // The loop stops at Fault's own end tag because skip and readEntry each consume a child
        // through its end tag.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "Reason") {
                // Returns on the first Reason; later siblings are never read.
                return readEntry(parser)
            } else {
                skip(parser)
            }
        }

        return null
    }

    // Parses the contents of a Reason element, reading the text of its Text tag.
    @Throws(XmlPullParserException::class, IOException::class)
    private fun readEntry(parser: XmlPullParser): Fault {
        parser.require(XmlPullParser.START_TAG, ns, "Reason")
        var fault: String? = null
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = parser.name
            // Starts by looking for the Text tag
            if (name == "Text") {
                // With several Text children the last one wins; a Reason without Text yields
                // Fault(null).
                fault = readTextFault(parser)
            } else {
                skip(parser)
            }
        }
        return Fault(fault)
    }

    // Processes Text tags in the feed.
    @Throws(IOException::class, XmlPullParserException::class)
    private fun readTextFault(parser: XmlPullParser): String {
        parser.require(XmlPullParser.START_TAG, ns, "Text")
        val tag = readText(parser)
        parser.require(XmlPullParser.END_TAG, ns, "Text")
        return tag
    }

    // Extracts the text value of the current tag.
    @Throws(IOException::class, XmlPullParserException::class)
    private fun readText(parser: XmlPullParser): String {
        var result = ""
        // An empty Text element yields the empty string; nextTag moves to the end tag that
        // readTextFault then requires.
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text
            parser.nextTag()
        }
        return result
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun skip(parser: XmlPullParser) {
        check(parser.eventType == XmlPullParser.START_TAG)
        // depth counts open elements: starting on <a> in <a><b/></a>, b's start raises it to 2,
        // its end lowers it to 1, and a's end brings it to 0 with the parser left on that end tag.
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }
}
