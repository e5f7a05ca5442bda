// Stand-in for Compose foundation's text-classifier provider type that the text-classification cache implements.
package unnamed

/** What the text context menu asks for classified text; the cache is one. */
interface TextClassifierSource
