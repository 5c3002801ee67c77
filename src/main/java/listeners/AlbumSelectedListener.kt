package listeners

/** The collage picker's album list hands a tapped album to this listener (AlbumAdapter.dialogRef; see SelectClickListener). */
interface AlbumSelectedListener
