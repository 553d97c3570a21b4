package unnamed

/** What an auth dialog shows next to its text: Progress is a spinning indicator (ProgressDialog). */
enum class AuthDialogKind {
    Progress,
}
