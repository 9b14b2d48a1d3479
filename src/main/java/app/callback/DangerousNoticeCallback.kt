package app.callback

/**
 * What DangerousNotice holds to act on "confirm"; DangerousNoticeClick reads the screen from the
 * ActivityCallback that implements it.
 */
interface DangerousNoticeCallback
