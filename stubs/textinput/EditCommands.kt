// Stand-in for Compose UI text input internals: the commands that edit a text field.
package textinput

/**
 * Unlike Compose, where each command applies itself to an editing buffer, this stub's interface
 * declares no methods.
 */
interface EditCommand

class AnnotatedString(val text: String)

class CommitTextCommand(val text: AnnotatedString, val newCursorPosition: Int) : EditCommand

class SetComposingTextCommand(val text: AnnotatedString, val newCursorPosition: Int) : EditCommand

data class SimpleEditCommand(val amount: Int) : EditCommand

data class BasicEditCommand(val amount: Int) : EditCommand

data class PlainEditCommand(val amount: Int) : EditCommand

data class GeneralEditCommand(val amount: Int) : EditCommand

class FinishComposingTextCommand : EditCommand

class DeleteAllCommand : EditCommand
