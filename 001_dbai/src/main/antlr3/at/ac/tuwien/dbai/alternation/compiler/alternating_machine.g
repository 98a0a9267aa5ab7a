/*
 * The .atm language: Java with one machine declaration, see atmCompile.
 *
 *   atm NAME RUNTIME {
 *       input(TYPE name, ...);
 *       worktape { TYPE name; ... }
 *       reset { ... }
 *       start state NAME { ... }    // the start state, id 0
 *       state NAME { ... }          // the other states, ids 1, 2, ... in order
 *   }
 *
 * Inside a state, accept; reject; forall { ... } exists { ... } and goto NAME; are the machine's
 * own statements. The words are keywords only where such a construct stands, and everything else
 * passes through unchanged: the parser edits the token stream in place with the templates of
 * atm.stg, and atmCompile writes the edited stream.
 */
grammar alternating_machine;

options {
	output = template;
	rewrite = true;
}

@header {
package at.ac.tuwien.dbai.alternation.compiler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
}

@lexer::header {
package at.ac.tuwien.dbai.alternation.compiler;
}

@lexer::members {
	// A character that starts no token stops the compilation instead of being dropped.
	@Override
	public void reportError(RecognitionException e) {
		super.reportError(e);
		throw new IllegalArgumentException(getErrorMessage(e, getTokenNames()), e);
	}
}

@members {
	/** A field of the worktape or a parameter of the input, as the templates read it. */
	public static class Variable {
		public String type;
		public String name;
		/** the wrapper class of a primitive type, else null */
		public String box;

		Variable(String type, String name, String box) {
			this.type = type;
			this.name = name;
			this.box = box;
		}
	}

	/** A state with its id, as the templates read it. */
	public static class AtmState {
		public String name;
		public int id;

		AtmState(String name, int id) {
			this.name = name;
			this.id = id;
		}
	}

	private static final Map<String, String> BOXES = new LinkedHashMap<String, String>();
	static {
		String[] pairs = { "boolean", "Boolean", "byte", "Byte", "char", "Character", "short", "Short",
				"int", "Integer", "long", "Long", "float", "Float", "double", "Double" };
		for (int k = 0; k < pairs.length; k += 2)
			BOXES.put(pairs[k], pairs[k + 1]);
	}

	private List<Variable> inputs = new ArrayList<Variable>();
	private List<Variable> references = new ArrayList<Variable>();
	private List<Variable> primitives = new ArrayList<Variable>();
	private List<Variable> arrays = new ArrayList<Variable>();
	private List<String> stateNames = new ArrayList<String>();
	private String startState;
	/** the template that closes the worktape, which takes the reset body */
	private StringTemplate worktapeEnd;
	/** each goto's template with the state it names, resolved once all states are read */
	private List<Object[]> successors = new ArrayList<Object[]>();

	/** true if the next token is the word w */
	private boolean kw(String w) {
		return w.equals(input.LT(1).getText());
	}

	/** Replaces the tokens from a to b with the named template and returns it. */
	private StringTemplate rewrite(Token a, Token b, String template) {
		StringTemplate st = templateLib.getInstanceOf(template);
		((TokenRewriteStream) input).replace(a.getTokenIndex(), b.getTokenIndex(), st);
		return st;
	}

	/** Deletes the tokens from a to b and the whitespace after them. */
	private void delete(Token a, Token b) {
		int k = b.getTokenIndex();
		if (k + 1 < input.size() && input.get(k + 1).getType() == WS)
			k++;
		((TokenRewriteStream) input).delete(a.getTokenIndex(), k);
	}

	/** The whitespace that begins the line of token t, up to t. */
	private String indent(Token t) {
		int k = t.getTokenIndex() - 1;
		if (k < 0 || input.get(k).getType() != WS)
			return "";
		String ws = input.get(k).getText();
		return ws.substring(ws.lastIndexOf('\n') + 1);
	}

	/** Reports an error of the machine's structure at token t and stops the parse. */
	private void fail(Token t, String message) throws RecognitionException {
		emitErrorMessage("line " + t.getLine() + ":" + t.getCharPositionInLine() + " " + message);
		state.errorRecovery = true;
		throw new RecognitionException(input);
	}

	// A syntax error stops the parse instead of being repaired, so nothing is written.
	@Override
	protected Object recoverFromMismatchedToken(IntStream in, int ttype, BitSet follow) throws RecognitionException {
		throw new MismatchedTokenException(ttype, in);
	}

	@Override
	public Object recoverFromMismatchedSet(IntStream in, RecognitionException e, BitSet follow) throws RecognitionException {
		throw e;
	}
}

@rulecatch {
	catch (RecognitionException re) {
		reportError(re);
		throw re;
	}
}

atm_file
	:	(p=package_decl)? import_decl* atm_decl EOF
		{
			StringTemplate imports = templateLib.getInstanceOf("imports");
			imports.setAttribute("runtime", $atm_decl.runtime);
			imports.setAttribute("arrays", !arrays.isEmpty());
			imports.setAttribute("pkg", $p.stop != null);
			// generated imports go right after the package declaration, before the user's own
			if ($p.stop != null)
				((TokenRewriteStream) input).insertAfter($p.stop.getTokenIndex(), imports);
			else
				((TokenRewriteStream) input).insertBefore(0, imports);
		}
	;

package_decl
	:	PACKAGE (~SEMI)* SEMI
	;

import_decl
	:	IMPORT (~SEMI)* SEMI
	;

atm_decl returns [String runtime]
	:	{kw("atm")}? a=ID name=ID rt=ID lb=LBRACE
		{
			$runtime = $rt.text;
			rewrite($a, $lb, "class_begin").setAttribute("name", $name.text);
		}
		input_decl
		worktape_decl
		reset_decl?
		state_decl+
		rb=RBRACE
		{
			if (startState == null)
				fail($name, "machine " + $name.text + " has no start state");
			// the start state gets id 0, the others 1, 2, ... in the order they are declared
			List<AtmState> states = new ArrayList<AtmState>();
			Map<String, Integer> ids = new LinkedHashMap<String, Integer>();
			ids.put(startState, 0);
			for (String s : stateNames)
				if (!ids.containsKey(s))
					ids.put(s, ids.size());
			for (Map.Entry<String, Integer> e : ids.entrySet())
				states.add(new AtmState(e.getKey(), e.getValue()));
			for (Object[] successor : successors) {
				Token target = (Token) successor[1];
				if (!ids.containsKey(target.getText()))
					fail(target, "unknown state " + target.getText());
				((StringTemplate) successor[0]).setAttribute("id", ids.get(target.getText()));
			}
			StringTemplate end = rewrite($rb, $rb, "class_end");
			end.setAttribute("name", $name.text);
			end.setAttribute("runtime", $runtime);
			end.setAttribute("inputs", inputs);
			end.setAttribute("states", states);
		}
	;

input_decl
	:	{kw("input")}? a=ID LPAREN (parameter (COMMA parameter)*)? RPAREN b=SEMI
		{ delete($a, $b); }
	;

parameter
	:	type ID
		{ inputs.add(new Variable($type.text, $ID.text, null)); }
	;

worktape_decl
	:	{kw("worktape")}? a=ID lb=LBRACE { rewrite($a, $lb, "worktape_begin"); }
		field*
		rb=RBRACE
		{
			Comparator<Variable> byName = new Comparator<Variable>() {
				public int compare(Variable x, Variable y) {
					return x.name.compareTo(y.name);
				}
			};
			Collections.sort(references, byName);
			Collections.sort(primitives, byName);
			Collections.sort(arrays, byName);
			StringTemplate end = rewrite($rb, $rb, "worktape_end");
			end.setAttribute("references", references);
			end.setAttribute("primitives", primitives);
			end.setAttribute("arrays", arrays);
			worktapeEnd = end;
		}
	;

field
	:	type ID SEMI
		{
			Variable v = new Variable($type.text, $ID.text, BOXES.get($type.text));
			((TokenRewriteStream) input).insertBefore($type.start.getTokenIndex(), "public ");
			if ($type.array)
				arrays.add(v);
			else if (v.box != null)
				primitives.add(v);
			else
				references.add(v);
		}
	;

type returns [boolean array]
	:	ID type_arguments? (DOT ID type_arguments?)* (LBRACK RBRACK { $array = true; })*
	;

type_arguments
	:	LT type_argument (COMMA type_argument)* GT
	;

type_argument
	:	type
	|	QUESTION (ID type)?
	;

reset_decl
	:	{kw("reset")}? a=ID block
		{
			// the body goes into Worktape.reset, after the reference fields are cleared
			String body = input.toString($block.start.getTokenIndex() + 1, $block.stop.getTokenIndex() - 1);
			body = body.trim().replace("\n" + indent($a) + "\t", "\n\t\t\t");
			worktapeEnd.setAttribute("reset", body);
			delete($a, $block.stop);
		}
	;

block
	:	LBRACE (block | ~(LBRACE | RBRACE))* RBRACE
	;

state_decl
	:	( {kw("start") && "state".equals(input.LT(2).getText())}?=> s=ID )?
		{kw("state")}? a=ID name=ID lb=LBRACE
		{
			if ($s != null) {
				if (startState != null)
					fail($s, "second start state " + $name.text);
				startState = $name.text;
			}
			stateNames.add($name.text);
			StringTemplate begin = rewrite($s != null ? $s : $a, $lb, "state_begin");
			begin.setAttribute("name", $name.text);
			begin.setAttribute("indent", indent($s != null ? $s : $a));
		}
		statement*
		rb=RBRACE
		{ rewrite($rb, $rb, "state_end").setAttribute("indent", indent($rb)); }
	;

statement
	:	{kw("accept") && input.LA(2) == SEMI}?=> a=ID b=SEMI { rewrite($a, $b, "accept"); }
	|	{kw("reject") && input.LA(2) == SEMI}?=> a=ID b=SEMI { rewrite($a, $b, "reject"); }
	|	{(kw("forall") || kw("exists")) && input.LA(2) == LBRACE}?=> a=ID lb=LBRACE
		{
			StringTemplate begin = rewrite($a, $lb, "quantifier_begin");
			begin.setAttribute("forall", $a.text.equals("forall"));
			begin.setAttribute("indent", indent($a));
		}
		statement*
		rb=RBRACE
		{ rewrite($rb, $rb, "quantifier_end").setAttribute("indent", indent($rb)); }
	|	a=GOTO target=ID b=SEMI
		{
			StringTemplate st = rewrite($a, $b, "successor");
			st.setAttribute("indent", indent($a));
			successors.add(new Object[] { st, $target });
		}
	|	LBRACE statement* RBRACE
	|	~(LBRACE | RBRACE | GOTO)
	;

PACKAGE	:	'package';
IMPORT	:	'import';
GOTO	:	'goto';

ID	:	LETTER (LETTER | '0'..'9')*;

fragment
LETTER	:	'a'..'z' | 'A'..'Z' | '_' | '$' | '\u0080'..'\ufffe';

NUMBER	:	'0'..'9' ('0'..'9' | 'a'..'z' | 'A'..'Z' | '_' | '.')*;

STRING	:	'"' ('\\' . | ~('\\' | '"' | '\r' | '\n'))* '"';

CHAR	:	'\'' ('\\' . | ~('\\' | '\'' | '\r' | '\n'))+ '\'';

WS	:	(' ' | '\t' | '\r' | '\n' | '\f')+ { $channel = HIDDEN; };

COMMENT	:	'/*' (options { greedy = false; } : .)* '*/' { $channel = HIDDEN; };

LINE_COMMENT
	:	'//' ~('\r' | '\n')* { $channel = HIDDEN; };

LBRACE	:	'{';
RBRACE	:	'}';
LPAREN	:	'(';
RPAREN	:	')';
LBRACK	:	'[';
RBRACK	:	']';
SEMI	:	';';
COMMA	:	',';
DOT	:	'.';
LT	:	'<';
GT	:	'>';
QUESTION:	'?';

/** any other operator character passes through as it stands */
OPERATOR:	'=' | '!' | '~' | ':' | '&' | '|' | '+' | '-' | '*' | '/' | '^' | '%' | '@' | '#' | '\\' | '`';
