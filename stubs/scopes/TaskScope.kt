// Stand-in for kotlinx-coroutines' scope, under the name the lambda uses.
package scopes

typealias TaskScope = kotlinx.coroutines.CoroutineScope
