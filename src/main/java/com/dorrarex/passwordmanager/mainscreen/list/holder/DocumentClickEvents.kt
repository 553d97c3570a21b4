package com.dorrarex.passwordmanager.mainscreen.list.holder

import unnamed.ExpandableItem
import unnamed.ItemAction
import unnamed.ItemFocusAction

/** A row's open button (the document's Open, the note preview's open): the list opens the item. */
typealias ItemActionClickEvent = ItemFocusAction

/** The document row's edit icon: the list opens the document's editor. */
class DocumentEditClickEvent(item: ExpandableItem) : ItemAction(item)

/** A tap on the document row's preview: the list shows the document. */
class DocumentPreviewClickEvent(item: ExpandableItem) : ItemAction(item)
