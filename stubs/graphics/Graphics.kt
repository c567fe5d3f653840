// Stand-in for Compose UI graphics internals: paths, brushes and layer elements.
package graphics

class DrawablePath

class DrawBrush

class PathOutline(val path: DrawablePath)

class LayerBlockElement(val layerBlock: (Any?) -> Unit)

class LayerElement(val layerBlock: (Any?) -> Unit)
