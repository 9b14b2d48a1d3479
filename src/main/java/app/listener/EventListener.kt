package app.listener

/** A role ModeHandler takes that declares no members of its own. */
interface EventListener
