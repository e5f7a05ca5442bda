// TextSizing is Kotlin: see TextSizing.kt beside this file (the Compose Paragraph factory takes default arguments). Keep this file empty so that no Java TextSizing is written.
