package tracking

import tw.com.cydatro.app.modules.member.tracking.TrackingFragment

/**
 * Handler bound as variable 1 of the tracked products screen; the toolbar's back click reads
 * fragment.
 */
class TrackingCallback(@JvmField val fragment: TrackingFragment)
