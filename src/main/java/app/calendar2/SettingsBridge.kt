package app.calendar2

/** The stateless singleton of SwitchingProvider id 18. */
class SettingsBridge
