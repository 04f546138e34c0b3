package ru.selvatra.android.domain.models.cart.checkout;

/**
 * The buyer's contact details entered at checkout.
 */
public class ContactData {

    private String name;
    private String surname;
    private String phone;
    private String email;

    public ContactData(String name, String surname, String phone, String email) {
        this.name = name;
        this.surname = surname;
        this.phone = phone;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
