package unnamed

import android.content.Intent

/** Which preference a metadata entry describes: its id, its title and the source it comes from. */
data class PreferenceIdentity(val id: String, val title: String, val source: String)

/**
 * The control a settings preference shows; in the settings cache these are the proto type
 * numbers 1 (toggle), 2 (list), 3 (action) and 4 (info).
 */
sealed class PreferenceType

/** A switch that turns the setting on or off. */
object TogglePreferenceType : PreferenceType()

/** A choice among listed values. */
object ListPreferenceType : PreferenceType()

/** An entry that opens a screen or starts an action. */
object ActionPreferenceType : PreferenceType()

/** A read-only entry. */
object InfoPreferenceType : PreferenceType()

/**
 * A settings preference as the settings screen shows it: what it is (identity), its label, its
 * state flags, its control type, an optional summary and the optional intent it opens. The
 * settings cache keeps it in a KeyMetadata's extra.
 */
data class PreferenceMetadata(
    val identity: PreferenceIdentity,
    val label: String,
    val isEnabled: Boolean,
    val type: PreferenceType,
    val isSelectable: Boolean,
    val isVisible: Boolean,
    val summary: String?,
    val intent: Intent?,
)
