/*
 * Switches the app's launcher entry by enabling one activity-alias and disabling the others, and
 * remembers the choice in LoginPrefs. It also loads other apps' icons. Calculator input is handled
 * in two steps: parse turns the input into postfix tokens, and evaluate reduces those tokens to a
 * Double. Image loading for PictureSelector is delegated to a GlideImageEngine instance.
 */
package app.dialog

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.luck.picture.lib.engine.ImageEngine
import splitties.init.appCtx

/**
 * The launcher entry the app shows (one of the activity-aliases icon_1..6, or the normal one), the
 * icons of other apps, and the calculator's arithmetic. It is also PictureSelector's image engine
 * (GlideImageEngine's loading).
 */
object AppIconResolver : ImageEngine by GlideImageEngine() {
    /** The activity-aliases of the manifest, one per icon the user can pick. */
    @JvmField
    val ALIASES = (1..6).map { "com.welveno.hidden.icon_$it" }

    /**
     * The chosen launcher alias. Setting it enables that alias and disables the other ones, so the
     * launcher shows the chosen icon and name.
     */
    @JvmStatic
    var alias: String
        get() = LoginPrefs.getIconAlias()
        set(value) {
            // The components are switched before the choice is stored, so if the package manager
            // throws, the stored alias keeps its old value.
            switchTo(value)
            LoginPrefs.setIconAlias(value)
        }

    /** "normal" puts back the app's own launcher entry: every alias is disabled. */
    @JvmStatic
    var mode: String = ""
        set(value) {
            field = value
            if (value == "normal") {
                // "" matches no alias, so switchTo disables all six and the empty name is stored.
                alias = ""
            }
        }

    private fun switchTo(chosen: String) {
        val pm = appCtx.packageManager
        // Every alias is written on each switch, not just the old and the new one, so any earlier
        // state is overwritten; a name outside ALIASES disables all six, and DONT_KILL_APP keeps
        // the app running while the launcher changes.
        for (name in ALIASES) {
            val state = if (name == chosen) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } else {
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            }
            pm.setComponentEnabledSetting(ComponentName(appCtx, name), state, PackageManager.DONT_KILL_APP)
        }
    }

    /** The launcher icon of the installed app [packageName], or null when it is not installed. */
    @JvmStatic
    fun loadIcon(context: Context, packageName: String): Drawable? =
        try {
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    /**
     * The calculator's expression in postfix order: numbers, and the operators + - × ÷ (or * /)
     * and the percent sign after a number. A minus at the start or after an operator negates.
     */
    @JvmStatic
    fun parse(input: String): List<String> {
        // Shunting-yard conversion: numbers go straight to the output, while operators wait on ops
        // until one of lower or equal precedence arrives.
        val output = ArrayList<String>()
        val ops = ArrayDeque<String>()
        var i = 0
        // true where a number must come next, so a minus there is a sign
        var expectNumber = true
        while (i < input.length) {
            val c = input[i]
            when {
                c.isDigit() || c == '.' -> {
                    val start = i
                    while (i < input.length && (input[i].isDigit() || input[i] == '.')) i++
                    output.add(input.substring(start, i).toDouble().toString())
                    expectNumber = false
                    // continue skips the i++ below, because the inner loop already left i on the
                    // first character after the number.
                    continue
                }
                // A unary minus is pushed without popping anything, and expectNumber stays true,
                // so "--5" gives 5.0 neg neg.
                c == '-' && expectNumber -> ops.addLast("neg")
                // Percent applies to the value just completed, so it goes straight to the output:
                // "2+50%" gives 2.0 50.0 % +, which evaluates to 2.5.
                c == '%' && !expectNumber -> output.add("%")
                // '*' and '/' are stored as × and ÷; a binary operator where a number is due, such
                // as a leading '+', falls to the branch that throws.
                c in "+-×÷*/" && !expectNumber -> {
                    val op = when (c) {
                        '*' -> "×"
                        '/' -> "÷"
                        else -> c.toString()
                    }
                    // Popping on equal precedence makes operators left-associative: "8-3-2"
                    // becomes 8.0 3.0 - 2.0 - and evaluates to 3.0.
                    while (ops.isNotEmpty() && precedence(ops.last()) >= precedence(op)) {
                        output.add(ops.removeLast())
                    }
                    ops.addLast(op)
                    expectNumber = true
                }
                else -> throw IllegalArgumentException("Unexpected '$c' at $i in $input")
            }
            i++
        }
        // An empty input, or a trailing operator as in "3+", leaves expectNumber true and is
        // rejected.
        if (expectNumber) throw IllegalArgumentException("Incomplete expression: $input")
        // Leftover operators are emitted from the top of the stack down.
        while (ops.isNotEmpty()) output.add(ops.removeLast())
        return output
    }

    /**
     * neg binds tighter than × and ÷, so "-2×3" gives 2.0 neg 3.0 × and evaluates to -6.0; + and -
     * rank 1, as does any other string.
     */
    private fun precedence(op: String): Int =
        when (op) {
            "neg" -> 3
            "×", "÷" -> 2
            else -> 1
        }

    /** The value of a postfix expression from [parse]; a division by zero gives Infinity or NaN. */
    @JvmStatic
    fun evaluate(postfix: List<String>): Double {
        val stack = ArrayDeque<Double>()
        for (token in postfix) {
            when (token) {
                "neg" -> stack.addLast(-stack.removeLast())
                "%" -> stack.addLast(stack.removeLast() / 100)
                "+", "-", "×", "÷" -> {
                    // The right operand is on top, so it is popped first: for 8.0 3.0 -, a is 8.0
                    // and b is 3.0, giving 5.0; too few values make removeLast throw
                    // NoSuchElementException.
                    val b = stack.removeLast()
                    val a = stack.removeLast()
                    stack.addLast(
                        when (token) {
                            "+" -> a + b
                            "-" -> a - b
                            "×" -> a * b
                            else -> a / b
                        },
                    )
                }
                else -> stack.addLast(token.toDouble())
            }
        }
        // Surplus values, such as the postfix 1.0 2.0 with no operator, leave more than one entry
        // and are rejected.
        if (stack.size != 1) throw IllegalArgumentException("Malformed expression: $postfix")
        return stack.last()
    }
}
