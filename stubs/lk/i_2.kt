// Stands in for Hilt's RetainedLifecycleImpl (hilt-android, not served; obfuscated lk.i_2): the
// activity-retained lifecycle that app/di/InstanceFactory builds; nothing calls a member of it here.
package lk

class i_2
