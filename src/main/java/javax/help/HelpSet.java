/*
 * A help set type with no members, used here only as a type.
 */
package javax.help;

public class HelpSet
{
}
