package app.adapters

/** A row of the works grid: a date header or a work. */
abstract class ListItem
