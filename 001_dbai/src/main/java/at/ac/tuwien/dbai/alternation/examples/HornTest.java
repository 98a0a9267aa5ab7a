package at.ac.tuwien.dbai.alternation.examples;

import at.ac.tuwien.dbai.alternation.examples.Horn.Worktape;
import at.ac.tuwien.dbai.alternation.runtime.ComputationNode;
import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HornTest
{

    /**
     * The body set is stored by reference. Equal bodies collapse in the outer HashSet, so the
     * repeated g :- b, f below leaves a single rule.
     */
    private static void addRule(final Map<Character, Set<Set<Character>>> rules, final char head, final Set<Character> body)
    {
        if (rules.containsKey(head))
        {
            rules.get(head).add(body);
        }
        else
        {
            rules.put(head, new HashSet<Set<Character>>());
            rules.get(head).add(body);
        }
    }

    /**
     * Convenience method to add rules of the form l:- l1, l2
     */
    private static void addBinaryRule(final Map<Character, Set<Set<Character>>> rules, final char head, final char body1, final char body2)
    {
        // If body1 equals body2, the set holds one literal and the rule becomes unary.
        final Set<Character> body = new HashSet<Character>();
        body.add(body1);
        body.add(body2);
        addRule(rules, head, body);
    }

    /**
     * Registers a literal without adding any rule for it.
     */
    private static void addLiteral(final Map<Character, Set<Set<Character>>> rules, final char literal)
    {
        // An empty rule set means a lookup for the literal finds no rules instead of no entry.
        if (!rules.containsKey(literal))
        {
            rules.put(literal, new HashSet<Set<Character>>());
        }
    }

    public static void main(final String[] args)
    {
        final Set<Character> facts = new HashSet<Character>();
        final Map<Character, Set<Set<Character>>> rules = new HashMap<Character, Set<Set<Character>>>();

        /* Initialising the facts */
        facts.add('a');
        facts.add('b');
        final char goal = 'g';

        /* Add the rules */
        addBinaryRule(rules, 'c', 'a', 'b');
        addBinaryRule(rules, 'e', 'a', 'c');
        addBinaryRule(rules, 'f', 'b', 'e');
        addBinaryRule(rules, 'g', 'b', 'f');
        addBinaryRule(rules, 'g', 'b', 'f');
        addBinaryRule(rules, 'g', 'd', 'a');
        addBinaryRule(rules, 'g', 'd', 'b');
        addBinaryRule(rules, 'g', 'd', 'c');
        addBinaryRule(rules, 'g', 'd', 'e');
        addBinaryRule(rules, 'g', 'd', 'f');
        addBinaryRule(rules, 'c', 'd', 'a');
        addBinaryRule(rules, 'e', 'd', 'a');
        addBinaryRule(rules, 'f', 'd', 'b');
        addBinaryRule(rules, 'f', 'd', 'e');
        // d occurs in rule bodies but heads no rule, and h occurs nowhere else. Both are only
        // registered.
        addLiteral(rules, 'd');
        addLiteral(rules, 'h');
        /* Init ATM */
        final Horn atm = new Horn();
        // The facts a and b are passed separately from the rules.
        System.out.println(atm.compute(goal, rules, facts));
        System.out.println("#ComputationNodes: " + atm.getComputationTree().size());
        final ComputationTree<Worktape> cT = atm.getComputationTree();
        System.out.println(cT.size());
        drawProofTree(cT);
    }

    public static void drawProofTree(final ComputationTree<Worktape> cT)
    {
        drawNode(cT, cT.getRoot());
    }

    /**
     * A node without children prints nothing. At a universal node the rule is printed and every
     * child is followed. At any other node only children whose value equals true are followed,
     * without printing.
     */
    public static void drawNode(final ComputationTree<Worktape> cT, ComputationNode<Worktape> node)
    {

        final List<ComputationNode<Worktape>> childs = cT.getChildren(node);

        if (childs != null)
        {
            if (node.isAllQuantified())
            {
                System.out.println(node.getWorktape().head + ":- " + node.getWorktape().body);

                for (final ComputationNode<Worktape> child : childs)
                {
                    drawNode(cT, child);
                }
            }
            else
            {
                for (final ComputationNode<Worktape> child : childs)
                {
                    if (cT.get(child).equals(true))
                    {
                        drawNode(cT, child);
                    }
                }
            }
        }
    }
}
