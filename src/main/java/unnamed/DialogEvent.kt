package unnamed

/** What a dialog reports or shows: dismiss, confirm, retry, an error to show, a received result. */
interface DialogEvent
