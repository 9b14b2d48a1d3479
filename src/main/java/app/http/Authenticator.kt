package app.http

/** A role ModeHandler takes that declares no members of its own. */
interface Authenticator
