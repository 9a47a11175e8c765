package app.alarm

/**
 * What the vow card of the daily usage screen shows: no vow (DefaultCounterObject.DEFAULT), an
 * active vow, a completed one or a broken one (ExpiredState).
 */
abstract class VowCardStatus

typealias VowState = VowCardStatus
typealias AlarmState = VowCardStatus
