package unnamed

/**
 * The reply to a MyK account profile request (MykAccountInfoRepositoryImpl.requestAccountProfileInfo):
 * the profile (AccountProfileSuccess) or the mapped native error (ErrorResult2). Errors travel as a
 * value, not as a failed Result.
 */
sealed interface AccountProfile
