/*
 * Holds a list's id and name as read back by conversion to AddList.class; the code shown uses only
 * getName().
 */
package in.ralvevia.achal.nnhsschool;

public class AddList {
    private String id, name;

    public AddList() {
    }

    public AddList(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
