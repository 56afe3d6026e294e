/*
 * Unchangeable row for HomeActivity: a list name and its count kept as text, which ListTypeAdapter
 * shows unchanged.
 */
package in.ralvevia.achal.nnhsschool;

public class ListType {
    private String name, number;

    public ListType(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
