/*
 * Holds one contact's name and number, both defaulting to empty strings.
 */
package allavex.jello.com.simdetails.adapters;

public class ContactData {

    public String contactName = "";

    public String contactNumber = "";
}
