package unnamed

/**
 * Screen states; declaration order fixes each ordinal value.
 */
enum class `OpenDbViewModel$State` {
    NONE,
    ENTER_MP,
    ENTER_MP_ERROR,
    ENTER_MP_ERROR_NO_INTERNET,
    ENTER_MP_ONLY,
    ENTER_MP_IN_PROGRESS,
    TOUCH_ID_SUCCESS,
    SET_MP,
    RESET_MP_WELCOME,
    RESET_MP_CONFIRM,
    RESET_MP,
    RESET_MP_COMPLETE,
    CHANGE_MP_CONFIRM,
    CHANGE_MP
}
