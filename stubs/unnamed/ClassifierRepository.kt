// Stand-in for the source of text classifiers that Compose foundation's text-classification cache is given.
package unnamed

/** Where the cache's text classifiers come from; the cache keeps it only. */
class ClassifierRepository
