package res

import com.lgremote.view.R

/** The app's resources under the names the screens use. */
typealias ResourceIds = R.id
typealias Labels = R.string
typealias MenuResources = R.menu

object LayoutResources {
    const val activitySelect = R.layout.activity_select
    const val activity_search = R.layout.activity_search
    const val deviceItem = R.layout.device_item
}
