// The shrunk build's names of androidx.preference's PreferenceManager (y6.u_2, a subclass of the
// readable one, see androidx/preference/PreferenceManager.kt) and PreferenceInflater (y6.t_2),
// which builds the preference tree of an XML resource: a tag names a class of androidx.preference
// or a full class name, nested tags are children, and an <intent> tag gives its preference the
// activity to start.
package y6

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Xml
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager
import org.xmlpull.v1.XmlPullParser

class u_2(context: Context) : PreferenceManager(context)

class t_2(private val context: Context, private val manager: PreferenceManager) {
    /** inflate: the root of the resource, which must be a group. */
    fun c(parser: XmlPullParser): PreferenceGroup {
        var type = parser.next()
        while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) type = parser.next()
        check(type == XmlPullParser.START_TAG) { parser.positionDescription + ": No start tag found!" }
        val attrs = Xml.asAttributeSet(parser)
        val root = create(parser.name, attrs) as? PreferenceGroup
            ?: throw IllegalArgumentException("The root of a preference resource must be a group, not ${parser.name}")
        children(parser, root, attrs)
        return root
    }

    private fun children(parser: XmlPullParser, parent: Preference, attrs: AttributeSet) {
        val depth = parser.depth
        var type = parser.next()
        while (!(type == XmlPullParser.END_TAG && parser.depth <= depth) && type != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.START_TAG) {
                // An <extra> tag is only skipped in this stub, so its value never reaches any
                // extras; the library's inflater adds it to the parent preference's extras.
                when (parser.name) {
                    "intent" -> {
                        parent.intent = intent(attrs)
                        skip(parser)
                    }
                    "extra" -> skip(parser)
                    else -> {
                        val child = create(parser.name, attrs)
                        (parent as? PreferenceGroup ?: throw IllegalArgumentException("${parent.l} cannot hold ${parser.name}"))
                            .addPreference(child)
                        children(parser, child, attrs)
                    }
                }
            }
            type = parser.next()
        }
    }

    /**
     * Only action, targetPackage, targetClass and data are read in this stub, while the library
     * parses the whole <intent> element, categories included, with Intent.parseIntent.
     */
    private fun intent(attrs: AttributeSet): Intent {
        val ns = "http://schemas.android.com/apk/res/android"
        val intent = Intent(attrs.getAttributeValue(ns, "action"))
        val pkg = attrs.getAttributeValue(ns, "targetPackage")
        val cls = attrs.getAttributeValue(ns, "targetClass")
        if (pkg != null && cls != null) intent.setClassName(pkg, cls)
        attrs.getAttributeValue(ns, "data")?.let { intent.data = android.net.Uri.parse(it) }
        return intent
    }

    private fun skip(parser: XmlPullParser) {
        val depth = parser.depth
        var type = parser.next()
        while (!(type == XmlPullParser.END_TAG && parser.depth <= depth) && type != XmlPullParser.END_DOCUMENT) type = parser.next()
    }

    private fun create(name: String, attrs: AttributeSet): Preference {
        val className = if (name.contains('.')) name else "androidx.preference.$name"
        val type = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException("Error inflating class $className", e)
        }
        return type.getConstructor(Context::class.java, AttributeSet::class.java).newInstance(context, attrs) as Preference
    }
}
